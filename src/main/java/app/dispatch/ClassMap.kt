package app.dispatch

/** The pool manager's pools by the class of the objects they hold. */
typealias ClassMap = HashMap<Class<*>, ObjectPool>
