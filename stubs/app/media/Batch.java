// Stand-in for the engine's sprite batch: no GL, so drawing only passes through begin and end.
package app.media;

public class Batch implements l4.l_2 {
    private float[] projectionMatrix = new float[16];
    private boolean drawing;

    public float[] getProjectionMatrix() { return projectionMatrix; }
    public void setProjectionMatrix(float[] matrix) { projectionMatrix = matrix; }
    public void begin() { drawing = true; }
    public void end() { drawing = false; }
    public void draw(Object image, float x, float y, float width, float height) {}
    public void dispose() { a(); }
    @Override public void a() { drawing = false; }
}
