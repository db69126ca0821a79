// Stand-in for in-app messaging's dismiss types.
package messaging;

public enum DismissType {
    AUTO
}
