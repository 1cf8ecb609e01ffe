/*
 * Keys the shop view model for Hilt's view model map; neither class can be instantiated.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

/**
 * Hilt's modules of YLShopViewModel: the key module gives the name under which the view model
 * is registered in the app's view model map.
 */
public final class YLShopViewModel_HiltModules {
    private YLShopViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns the view model's fully qualified class name as its map key.
         */
        public static String provide() {
            return "li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel";
        }
    }
}
