// Readable name of the Android backend's preferences (stand-in).
package storage

typealias PreferenceStore = s5.e_2
