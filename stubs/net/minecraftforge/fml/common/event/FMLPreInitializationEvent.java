// Stand-in for FML's pre-initialisation event.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent {
	private final ASMDataTable asmData;
	private final File configFile;

	public FMLPreInitializationEvent(ASMDataTable asmData, File configFile) {
		this.asmData = asmData;
		this.configFile = configFile;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}

	/**
	 * Gives the file passed in, not one named from the mod id.
	 */
	public File getSuggestedConfigurationFile() {
		return configFile;
	}
}
