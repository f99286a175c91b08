// Stand-in for FML's ASMDataTable: the classes found on the class path, by annotation name.
package net.minecraftforge.fml.common.discovery;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ASMDataTable {
	private final Map<String, Set<ASMData>> byAnnotation = new HashMap<>();

	/**
	 * Records only annotation and class names; Forge's also keeps the mod candidate, annotated
	 * member name and annotation values.
	 */
	public void addASMData(String annotationName, String className) {
		byAnnotation.computeIfAbsent(annotationName, k -> new LinkedHashSet<>()).add(new ASMData(annotationName, className));
	}

	public Set<ASMData> getAll(String annotationName) {
		return byAnnotation.getOrDefault(annotationName, new LinkedHashSet<>());
	}

	public static final class ASMData {
		private final String annotationName;
		private final String className;

		ASMData(String annotationName, String className) {
			this.annotationName = annotationName;
			this.className = className;
		}

		public String getClassName() {
			return className;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof ASMData && ((ASMData) o).className.equals(className)
					&& ((ASMData) o).annotationName.equals(annotationName);
		}

		@Override
		public int hashCode() {
			return className.hashCode() * 31 + annotationName.hashCode();
		}
	}
}
