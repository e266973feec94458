// Readable name of the engine's colour (stand-in), as the material loader names it.
package gfx

typealias Color = u3.a_2
