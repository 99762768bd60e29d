/*
 * Pairs an influence id with its channel as an immutable value. The constructor rejects a null for
 * either argument through Kotlin's null checks, so neither getter can return null.
 */
package e.i.f4.b;

import e.i.d4.c.InfluenceChannel;

import kotlin.jvm.internal.Intrinsics;

public class OutcomeInfluence {

    public final InfluenceChannel channel;
    public final String influenceId;

    public OutcomeInfluence(String influenceId, InfluenceChannel channel) {
        Intrinsics.checkNotNullParameter(influenceId, "influenceId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.influenceId = influenceId;
        this.channel = channel;
    }

    public InfluenceChannel getChannel() {
        return this.channel;
    }

    public String getInfluenceId() {
        return this.influenceId;
    }
}
