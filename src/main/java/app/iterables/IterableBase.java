package app.iterables;

/**
 * Declares no members. Subclasses get only what common.ViewFinder provides.
 */
public abstract class IterableBase extends common.ViewFinder {
}
