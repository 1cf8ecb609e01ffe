/*
 * Declares the method that injects Form2Fragment's dependencies into a given instance.
 */
package li.yapp.sdk.features.form2.presentation.view;

/**
 * Hilt's injector of Form2Fragment, implemented by the fragment component.
 */
public interface Form2Fragment_GeneratedInjector {
    void injectForm2Fragment(Form2Fragment fragment);
}
