package app.resources2.keys;

// House-ad links from the config (pr, qu, mg), set by the splash.
public class AdKeys {
    public static String primaryKey;
    public static String secondaryKey;
    public static String tertiaryKey;
}
