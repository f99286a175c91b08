// Stand-in for Minecraft's AbstractAttributeMap: the attributes an entity has, each with its base value.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new LinkedHashMap<>();

	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute);
	}

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute))
			throw new IllegalArgumentException("Attribute is already registered: " + attribute.func_111108_a());
		IAttributeInstance instance = new IAttributeInstance() {
			private double base = attribute.func_111110_b();

			@Override
			public IAttribute func_111123_a() {
				return attribute;
			}

			@Override
			public double func_111125_b() {
				return base;
			}

			@Override
			public void func_111128_a(double baseValue) {
				base = baseValue;
			}

			@Override
			public double func_111126_e() {
				// There are no modifiers, so the value is only the clamped base, unlike
				// Minecraft's modifiable instance.
				return attribute.func_111109_a(base);
			}
		};
		instances.put(attribute, instance);
		return instance;
	}
}
