/** Stand-in for MagicShow's InitFilterListener: told once the camera view's filter pipeline is ready. */
package com.zero.magicshow.common.callback;

public interface InitFilterListener {
    void onInitialized();
}
