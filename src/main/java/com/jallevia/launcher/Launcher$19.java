/*
 * Ends the app process through UIUtil.killSelf when run. Exit code 1 and every other code take the
 * same path, so the captured value never changes the outcome.
 */
package com.jallevia.launcher;

import com.jallevia.launcher.util.UIUtil;

final class Launcher$19 implements Runnable {
        final int val$exitCode;

        public Launcher$19(final int val$exitCode) {
            this.val$exitCode = val$exitCode;
        }

        @Override
        public final void run() {
            switch (this.val$exitCode) {
                default: {
                    UIUtil.killSelf();
                    break;
                }
                case 1: {
                    UIUtil.killSelf();
                    break;
                }
            }
        }
    }
