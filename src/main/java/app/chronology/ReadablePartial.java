/*
 * Interface exposing an indexed sequence of DateTimeFieldType entries, each with an int value,
 * plus a Chronology and comparison.
 */
package app.chronology;

import org.joda.time.DateTimeFieldType;

public interface ReadablePartial extends Comparable<ReadablePartial> {

    int indexOf(DateTimeFieldType field);

    Chronology getChronology();

    int size();

    DateTimeFieldType getFieldType(int index);

    boolean isSupported(DateTimeFieldType field);

    int getValue(int index);
}
