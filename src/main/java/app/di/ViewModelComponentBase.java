package app.di;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Base of the view-model component: the view-model map that Hilt's factory reads.
 */
public abstract class ViewModelComponentBase extends ActivityEntryPoint implements ViewModelComponent {
}
