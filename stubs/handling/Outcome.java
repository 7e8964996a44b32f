// Stand-in for the result of a StringHandler (R8-merged, library not identified).
package handling;

public enum Outcome {
    SUCCESS
}
