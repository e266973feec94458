package flags

/** The option flags that Dispatcher.applyOption sets. */
typealias FlagSet = HashSet<Int>
