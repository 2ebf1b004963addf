/*
 * Holds a refId and a context, both public and null until assigned.
 */
package unnamed;

public class ReferenceInfo {
    public String refId;
    public String context;
}
