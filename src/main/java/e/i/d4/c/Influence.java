package e.i.d4.c;

// An influence of a session on an outcome; no member of it is called here.
public class Influence {
}
