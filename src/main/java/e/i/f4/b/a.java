package e.i.f4.b;

import kotlin.jvm.internal.Intrinsics;

public class a {

    public final e.i.d4.c.b b;
    public final String a;

    public a(String influenceId, e.i.d4.c.b channel) {
        Intrinsics.checkNotNullParameter(influenceId, "influenceId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.a = influenceId;
        this.b = channel;
    }

    public e.i.d4.c.b a() {
        return this.b;
    }

    public String b() {
        return this.a;
    }
}
