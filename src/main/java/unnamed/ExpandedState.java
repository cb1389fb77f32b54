/*
 * Entity carrying node data plus mutable enabled and visible flags.
 */
package unnamed;

public final class ExpandedState extends BaseEntity {
    public NodeData data;
    public boolean enabled;
    public boolean visible;
}
