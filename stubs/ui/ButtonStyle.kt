// Readable name of the engine's text button style (stand-in).
package ui

typealias ButtonStyle = j4.h_2
