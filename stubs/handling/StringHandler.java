// Stand-in for a Play-services handler that acts on a string value (R8-merged, library not identified).
package handling;

public interface StringHandler {
    Outcome handle(String value);
}
