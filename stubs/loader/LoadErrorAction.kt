// Stand-in for the media player's answer to a load error.
package loader

class LoadErrorAction
