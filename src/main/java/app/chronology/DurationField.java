/*
 * Abstract base whose members are all abstract; the compareTo required by Comparable is also left
 * to concrete subclasses.
 */
package app.chronology;

import org.joda.time.DurationFieldType;

public abstract class DurationField implements Comparable<DurationField> {
    public abstract boolean D();

    public abstract long add(long instant, int value);

    public abstract long b(long first, long second);

    public abstract DurationFieldType getType();

    public abstract long t();

    public abstract boolean x();
}
