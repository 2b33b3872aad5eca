package com.liblauncher.freestyle.bean;

import java.io.Serializable;

/**
 * A free-style layout the user can pick; handed back to the caller as an Intent extra.
 */
public class FreeStyleItemBean implements Serializable {
}
