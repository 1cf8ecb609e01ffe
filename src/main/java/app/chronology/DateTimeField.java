/*
 * Abstract base class for field objects that holds no state and has exactly one concrete method.
 * Every other member is abstract. These members take instants as long values, int field values,
 * Locale arguments or ReadablePartial inputs. They return longs, ints, strings, booleans,
 * DurationField objects or a DateTimeFieldType.
 */
package app.chronology;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

public abstract class DateTimeField {
    public abstract long A(long instant, String text, Locale locale);

    /**
     * B forwards its arguments unchanged to the abstract z, so a subclass that overrides z changes
     * B as well unless it also overrides B.
     */
    public long B(long instant, int value) {
        return z(instant, value);
    }

    public abstract long a(long instant, int amount);

    public abstract int b(long instant);

    public abstract String c(int value, Locale locale);

    public abstract String d(long instant, Locale locale);

    public abstract String e(ReadablePartial partial, Locale locale);

    public abstract String f(int value, Locale locale);

    public abstract String g(long instant, Locale locale);

    public abstract String h(ReadablePartial partial, Locale locale);

    public abstract DurationField i();

    public abstract DurationField j();

    public abstract int k(Locale locale);

    public abstract int l();

    public abstract int m();

    public abstract String n();

    public abstract DurationField o();

    public abstract DateTimeFieldType p();

    public abstract boolean q(long instant);

    public abstract boolean r();

    public abstract boolean s();

    public abstract long t(long instant);

    public abstract long u(long instant);

    public abstract long v(long instant);

    public abstract long w(long instant);

    public abstract long x(long instant);

    public abstract long y(long instant);

    public abstract long z(long instant, int value);
}
