/*
 * Defines a DSL marker so nested annotated builder scopes can't implicitly reach outer receivers.
 */
package app.dsl

@DslMarker
annotation class DslScope
