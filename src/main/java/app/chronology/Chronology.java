/*
 * Abstract base class with no fields and no implemented methods, so every member must be supplied
 * by a concrete subclass. Most members return DateTimeField or DurationField instances. A few
 * return a Chronology, one of them taking a DateTimeZone. One returns a DateTimeZone, and one
 * takes three ints and returns a long. The class holds no shared state and requires no call order,
 * so all behaviour comes from the subclass that extends it.
 */
package app.chronology;

import org.joda.time.DateTimeZone;

public abstract class Chronology {
    public abstract DateTimeField A();

    public abstract DurationField B();

    public abstract DateTimeField C();

    public abstract DurationField D();

    public abstract DateTimeField E();

    public abstract DateTimeField F();

    public abstract DurationField G();

    public abstract Chronology H();

    public abstract Chronology I(DateTimeZone zone);

    public abstract DateTimeField J();

    public abstract DateTimeField K();

    public abstract DateTimeField L();

    public abstract DurationField M();

    public abstract DurationField a();

    public abstract DateTimeField b();

    public abstract DateTimeField c();

    public abstract DateTimeField d();

    public abstract DateTimeField e();

    public abstract DateTimeField f();

    public abstract DateTimeField g();

    public abstract DurationField h();

    public abstract DateTimeField i();

    public abstract DurationField j();

    public abstract long k(int year, int month, int day);

    public abstract DateTimeZone l();

    public abstract DateTimeField m();

    public abstract DurationField n();

    public abstract DateTimeField o();

    public abstract DateTimeField p();

    public abstract DurationField q();

    public abstract DurationField r();

    public abstract DateTimeField s();

    public abstract DateTimeField t();

    public abstract DateTimeField u();

    public abstract DateTimeField v();

    public abstract DurationField w();

    public abstract DateTimeField x();

    public abstract DurationField y();

    public abstract DateTimeField z();
}
