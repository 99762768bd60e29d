package e.i;

// The API client handle passed to outcome requests; no member of it is called here.
public class t2 {
}
