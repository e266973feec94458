// Readable name of the engine's viewport (stand-in).
package viewports

typealias Viewport = o4.a_2
