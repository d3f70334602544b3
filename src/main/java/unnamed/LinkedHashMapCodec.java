/*
 * Map serializer whose build buffer is a LinkedHashMap, so entries keep their insertion order.
 * Each override casts the incoming Object and delegates to a typed helper, and the builder is also
 * the final result, which toMap returns as is.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedHashMapCodec extends MapCollectionSerializer {

  public final TypeDescriptor descriptor;

  public LinkedHashMapCodec(KSerializer kSerializer, KSerializer kSerializer2) {
    super(kSerializer, kSerializer2, null);
    // The descriptor is built from the descriptors of the key and value serializers.
    this.descriptor = new LinkedHashMapDescriptor(kSerializer.getDescriptor(), kSerializer2.getDescriptor());
  }

  @Override
  public int builderSize(Object obj) {
    return computeSize((LinkedHashMap) obj);
  }

  @Override
  public Iterator collectionIterator(Object obj) {
    return entryIterator((Map) obj);
  }

  @Override
  public int collectionSize(Object obj) {
    return sizeOf((Map) obj);
  }

  @Override
  public TypeDescriptor getDescriptor() {
    return this.descriptor;
  }

  @Override
  public Object toBuilder(Object obj) {
    return toLinkedHashMap((Map) obj);
  }

  @Override
  public Object toResult(Object obj) {
    return toMap((LinkedHashMap) obj);
  }

  @Override
  public void checkCapacity(Object obj, int i) {
    serialize((LinkedHashMap) obj, i);
  }

  @Override
  public LinkedHashMap builder() {
    return new LinkedHashMap();
  }

  public int computeSize(LinkedHashMap linkedHashMap) {
    // Counts each key and each value separately, so a map of 3 entries gives 6.
    return linkedHashMap.size() * 2;
  }

  public void serialize(LinkedHashMap linkedHashMap, int i) {
  }

  public Iterator entryIterator(Map map) {
    return map.entrySet().iterator();
  }

  public int sizeOf(Map map) {
    return map.size();
  }

  public LinkedHashMap toLinkedHashMap(Map map) {
    // A LinkedHashMap passed in is reused and later filled in place, while any other map is copied
    // into a new one.
    LinkedHashMap linkedHashMap = map instanceof LinkedHashMap ? (LinkedHashMap) map : null;
    return linkedHashMap == null ? new LinkedHashMap(map) : linkedHashMap;
  }

  public Map toMap(LinkedHashMap linkedHashMap) {
    return linkedHashMap;
  }
}
