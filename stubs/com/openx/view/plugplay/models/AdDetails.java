/* Stand-in for the OpenX ad SDK (an ad service, not rebuilt): the loaded ad's details. */
package com.openx.view.plugplay.models;

public class AdDetails {
}
