// Stand-in for the media player's audio attributes settings.
package audio

class AudioAttributesConfig
