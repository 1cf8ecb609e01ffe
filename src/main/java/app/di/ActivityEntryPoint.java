package app.di;

/**
 * Hilt entry point for activities; no activity injectors listed.
 */
public abstract class ActivityEntryPoint implements tj.c_2.b_2, wj.a_2 {
}
