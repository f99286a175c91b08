/*
 * Declares a mod element that only passes its owning instance and a fixed number to the superclass
 * constructor.
 */
package racoon.aquaticabyssmod.scripts;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

public class BiomeGenControl extends Elementsaquaticabyssmod.ModElement {

    public BiomeGenControl(Elementsaquaticabyssmod instance) {
        super(instance, 1024);
    }

}
