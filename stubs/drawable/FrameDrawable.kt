// Stand-in for the engine's drawable of a texture region.
package drawable

class FrameDrawable(val frame: app.media.TextureRegion)
