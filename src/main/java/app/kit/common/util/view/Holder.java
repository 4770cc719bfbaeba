package app.kit.common.util.view;

/**
 * Marks the objects that a list cell keeps as its tag.
 */
public interface Holder {
}
