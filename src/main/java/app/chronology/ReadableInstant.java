/*
 * Interface exposing a long through getMillis and a Chronology, comparable with other instances.
 */
package app.chronology;

public interface ReadableInstant extends Comparable<ReadableInstant> {

    Chronology getChronology();

    long getMillis();
}
