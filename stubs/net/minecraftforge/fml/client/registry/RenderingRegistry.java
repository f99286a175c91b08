// Stand-in for FML's RenderingRegistry: the renderer factory of each entity class; the client boot builds each
// renderer once with the render manager.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> FACTORIES = new LinkedHashMap<>();
	private static final Map<Class<? extends Entity>, Render<? extends Entity>> RENDERERS = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass,
			IRenderFactory<? super T> renderFactory) {
		FACTORIES.put(entityClass, renderFactory);
	}

	/** Builds the renderer of every registered entity class (the client's render manager start-up). */
	public static void loadEntityRenderers(RenderManager manager) {
		// Fills this class's own map; Forge's loadEntityRenderers takes the render manager's map
		// and fills that.
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<? extends Entity>> e : FACTORIES.entrySet())
			RENDERERS.put(e.getKey(), e.getValue().createRenderFor(manager));
	}

	public static Map<Class<? extends Entity>, Render<? extends Entity>> getEntityRenderers() {
		return RENDERERS;
	}
}
