// Stand-in for androidx's CreationExtras.
package viewmodel

open class CreationExtras
