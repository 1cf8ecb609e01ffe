package li.yapp.sdk.features.atom.presentation.entity

/**
 * What a view of an atom layout shows, as the view mappers make it from the domain entities.
 * Blueprints are keys of the space's layout by identity, so they are not data classes.
 */
interface ViewBlueprint
