package app.astronaut

import app.platform.Astronaut

/** The reporter from SDK level 34 on, and where the level is unknown. */
class ModernAstronaut : Astronaut
