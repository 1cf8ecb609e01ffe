/*
 * Defines how one kind of domain entity maps to its view blueprint, and a lookup that picks the
 * mapper from a class-keyed table of providers and applies it.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import javax.inject.Provider

/** Maps one kind of domain entity to its view blueprint. */
interface ViewBlueprintMapper<in T : Any, out R> {
    fun map(entity: T): R
}

/**
 * Maps [entity] with the mapper that this map (domain entity class to mapper provider, as the
 * app component builds it) has for the entity's class; null when there is none.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Map<Class<*>, Provider<*>>.mapEntity(entity: Any): R? {
    // The key is the entity's exact runtime class, so a subclass of a registered class finds
    // nothing; the mapper comes from its Provider on each call, and a provider giving something
    // other than a mapper also yields null. R is not checked, so callers must ask for the type
    // that mapper returns.
    val mapper = this[entity.javaClass]?.get() as? ViewBlueprintMapper<Any, R> ?: return null
    return mapper.map(entity)
}
