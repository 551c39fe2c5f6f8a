package app.iterables;

/**
 * Declares no members. Subclasses get only static helpers.
 */
public abstract class IterableBase {
}
