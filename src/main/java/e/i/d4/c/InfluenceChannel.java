package e.i.d4.c;

// The channel of an influence; no member of it is called here.
public class InfluenceChannel {
}
