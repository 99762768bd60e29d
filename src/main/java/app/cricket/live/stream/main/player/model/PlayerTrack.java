package app.cricket.live.stream.main.player.model;

// A text track of the Vimeo player, as its page reports it.
public class PlayerTrack {
    public String label;
    public String kind;
    public String language;
}
