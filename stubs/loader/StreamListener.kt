// Stand-in for the media player's loadable.
package loader

interface StreamListener
