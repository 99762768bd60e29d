/*
 * A checked exception carrying a message and, optionally, its cause.
 */
package e.i.g4;

public class BadgeException extends Exception {
    public BadgeException(String str) {
        super(str);
    }

    public BadgeException(String str, Exception exc) {
        super(str, exc);
    }
}
