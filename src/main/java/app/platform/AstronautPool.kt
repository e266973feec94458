package app.platform

/** The reporter for SDK levels below 34. */
class AstronautPool : Astronaut
