/*
 * Six constants with no data; each ordinal follows declaration order, starting at LR.
 */
package unnamed;

public enum GradientDirection {
    LR,
    TB,
    TL_BR,
    TR_BL,
    BL_TR,
    BR_TL;
    
    GradientDirection() {
    }

}
