package com.renrevia.common.dialog.effects;

/**
 * Show effect of a BaseDialog. Every dialog returns null from initEffectsType (no effect), so no
 * effect is defined.
 */
public enum EffectsType {
}
