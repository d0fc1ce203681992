// Stand-in for the Cocos2d-x engine's activity: shows the GL view.
package org.cocos2dx.lib;

public class Cocos2dxActivity extends android.app.Activity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new Cocos2dxGLSurfaceView(this));
    }
}
