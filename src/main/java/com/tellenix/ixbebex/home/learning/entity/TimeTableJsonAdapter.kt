/*
 * Converts TimeTable objects to and from Moshi JSON objects with 33 named properties. fromJson
 * reads each key it recognises into a local variable through String, Int and Long adapters that
 * are resolved once per adapter instance. Two bit masks track whether the three properties with
 * Kotlin defaults (appointmentSum, priceId, viewType) appeared. If all three were read, it calls
 * the primary constructor; otherwise it calls a reflectively looked-up defaults constructor, which
 * is cached in constructorRef. toJson writes every property back in the same fixed order as the
 * options table.
 */
package com.tellenix.ixbebex.home.learning.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Resolves its delegate adapters from the given Moshi once, at construction, so each fromJson or
 * toJson call reuses them without a further lookup.
 */
class TimeTableJsonAdapter(moshi: Moshi) : JsonAdapter<TimeTable>() {
   /**
    * The position of each name here is the value selectName returns for it, and so the branch
    * number in fromJson's when; 0 is addClassId and 32 is viewType. Reordering or inserting a name
    * shifts every branch after it, so this list and those branches must change together.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("addClassId",
      "address", "appointNum", "appointmentSum", "basepath", "chClassNum", "classId", "classModel",
      "classifyPro", "content", "courseId", "courseName", "day", "endTime", "flag", "id",
      "livePath", "priceId", "recordId", "role", "sdesc", "sdkId", "signin", "startTime", "stitle",
      "surl", "teacherImg", "teacherName", "teacherPath", "title", "url", "vedioPath", "viewType")
   /**
    * One adapter per value type is shared by all properties of that type; the three adapters cover
    * every one of the 33 properties.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "addClassId")
   private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, setOf(), "appointNum")
   private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, setOf(), "endTime")
   @Volatile
   private var constructorRef: Constructor<TimeTable>? = null
   /**
    * Reads one JSON object and builds a TimeTable from it. Every property without a Kotlin default
    * must appear and be non-null, or a JsonDataException from Util.missingProperty or
    * Util.unexpectedNull stops the read.
    */
   override fun fromJson(reader: JsonReader): TimeTable {
      var addClassId: String? = null
      var address: String? = null
      var appointNum: Int? = null
      // This starts at 0 rather than null, as priceId and viewType do, so the later !! cannot
      // fail. On the defaults-constructor path the passed value is ignored whenever its mask bit
      // is still set.
      var appointmentSum: Int? = 0
      var basepath: String? = null
      var chClassNum: String? = null
      var classId: String? = null
      var classModel: String? = null
      var classifyPro: String? = null
      var content: String? = null
      var courseId: String? = null
      var courseName: String? = null
      var day: Int? = null
      var endTime: Long? = null
      var flag: Int? = null
      var id: Int? = null
      var livePath: String? = null
      var priceId: Int? = 0
      var recordId: String? = null
      var role: Int? = null
      var sdesc: String? = null
      var sdkId: String? = null
      var signin: Int? = null
      var startTime: Long? = null
      var stitle: String? = null
      var surl: String? = null
      var teacherImg: String? = null
      var teacherName: String? = null
      var teacherPath: String? = null
      var title: String? = null
      var url: String? = null
      var vedioPath: String? = null
      var viewType: Int? = 0
      // Masks follow Kotlin's defaults-constructor convention: a set bit tells the constructor to
      // use the parameter's declared default. mask0 covers parameter indices 0 to 31 and mask1
      // covers index 32. Both start with every bit set; the constructor only checks bits that
      // belong to defaulted parameters, so the others may stay set.
      var mask0 = -1
      var mask1 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         // selectName matches the next key against the prebuilt options. It returns -1 for a key
         // that is not in the table.
         when (reader.selectName(options)) {
            // If a key repeats, each occurrence overwrites the earlier value, so the last one
            // wins. An explicit JSON null throws here even for the defaulted properties.
            0 -> addClassId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addClassId", "addClassId", reader)
            1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
            2 -> appointNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appointNum", "appointNum", reader)
            3 -> {
               appointmentSum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appointmentSum", "appointmentSum", reader)
               // appointmentSum is constructor parameter index 3, so 0xfffffff7, which is ~(1 shl
               // 3), clears bit 3 to mark its value as supplied.
               mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> basepath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basepath", "basepath", reader)
            5 -> chClassNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chClassNum", "chClassNum", reader)
            6 -> classId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classId", "classId", reader)
            7 -> classModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classModel", "classModel", reader)
            8 -> classifyPro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyPro", "classifyPro", reader)
            9 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
            10 -> courseId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId", "courseId", reader)
            11 -> courseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseName", "courseName", reader)
            12 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
            13 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
            14 -> flag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
            15 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            16 -> livePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("livePath", "livePath", reader)
            17 -> {
               priceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceId", "priceId", reader)
               // priceId is parameter index 17. 0xfffdffff is ~(1 shl 17), so reading it clears
               // bit 17.
               mask0 = mask0 and 0xfffdffff.toInt()
            }
            18 -> recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId", "recordId", reader)
            19 -> role = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
            20 -> sdesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdesc", "sdesc", reader)
            21 -> sdkId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkId", "sdkId", reader)
            22 -> signin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signin", "signin", reader)
            23 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
            24 -> stitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stitle", "stitle", reader)
            25 -> surl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surl", "surl", reader)
            26 -> teacherImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherImg", "teacherImg", reader)
            27 -> teacherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherName", "teacherName", reader)
            28 -> teacherPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherPath", "teacherPath", reader)
            29 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            30 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            31 -> vedioPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vedioPath", "vedioPath", reader)
            32 -> {
               viewType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewType", "viewType", reader)
               // viewType is parameter index 32, one past mask0's range. It therefore clears bit 0
               // of mask1.
               mask1 = mask1 and 0xfffffffe.toInt()
            }
            -1 -> {
               // An unknown key and its whole value, including any nested object or array, are
               // consumed so that the loop stays aligned on the next name.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      // 0xfffdfff7 is -1 with only bits 3 and 17 cleared. Example: if the JSON has appointmentSum
      // and viewType but no priceId, mask0 ends as 0xfffffff7, the test fails, and TimeTable's own
      // priceId default is used.
      reader.endObject()
      // All defaulted properties were present: use the primary constructor directly
      if (mask0 == 0xfffdfff7.toInt() && mask1 == 0xfffffffe.toInt()) {
         // This path is reached only when all three defaulted properties were read. Their locals
         // are then non-null, and the !! on each cannot throw.
         return TimeTable(
            addClassId = addClassId ?: throw Util.missingProperty("addClassId", "addClassId", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            appointNum = appointNum ?: throw Util.missingProperty("appointNum", "appointNum", reader),
            appointmentSum = appointmentSum!!,
            basepath = basepath ?: throw Util.missingProperty("basepath", "basepath", reader),
            chClassNum = chClassNum ?: throw Util.missingProperty("chClassNum", "chClassNum", reader),
            classId = classId ?: throw Util.missingProperty("classId", "classId", reader),
            classModel = classModel ?: throw Util.missingProperty("classModel", "classModel", reader),
            classifyPro = classifyPro ?: throw Util.missingProperty("classifyPro", "classifyPro", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
            courseName = courseName ?: throw Util.missingProperty("courseName", "courseName", reader),
            day = day ?: throw Util.missingProperty("day", "day", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            livePath = livePath ?: throw Util.missingProperty("livePath", "livePath", reader),
            priceId = priceId!!,
            recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader),
            sdesc = sdesc ?: throw Util.missingProperty("sdesc", "sdesc", reader),
            sdkId = sdkId ?: throw Util.missingProperty("sdkId", "sdkId", reader),
            signin = signin ?: throw Util.missingProperty("signin", "signin", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            stitle = stitle ?: throw Util.missingProperty("stitle", "stitle", reader),
            surl = surl ?: throw Util.missingProperty("surl", "surl", reader),
            teacherImg = teacherImg ?: throw Util.missingProperty("teacherImg", "teacherImg", reader),
            teacherName = teacherName ?: throw Util.missingProperty("teacherName", "teacherName", reader),
            teacherPath = teacherPath ?: throw Util.missingProperty("teacherPath", "teacherPath", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            vedioPath = vedioPath ?: throw Util.missingProperty("vedioPath", "vedioPath", reader),
            viewType = viewType!!
         )
      } else {
         // Some defaulted properties are missing: use the synthetic defaults constructor with the masks
         @Suppress("UNCHECKED_CAST")
         val localConstructor: Constructor<TimeTable> = this.constructorRef ?:
             TimeTable::class.java.getDeclaredConstructor(String::class.java, String::class.java,
             Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
             String::class.java, String::class.java, String::class.java, String::class.java,
             String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
             Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
             String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
             Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
             String::class.java, String::class.java, String::class.java, String::class.java,
             String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
             Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
               .also { this.constructorRef = it }
         // newInstance takes its arguments positionally. They must follow the declared parameter
         // types above: the 33 values, then mask0, mask1 and a null for the
         // DEFAULT_CONSTRUCTOR_MARKER slot. Required properties are still checked one by one, so
         // the first missing one in parameter order is the one reported.
         val result: TimeTable
         // Exceptions thrown inside the constructor come back wrapped in
         // java.lang.reflect.InvocationTargetException on this path, unlike the direct call above.
         val instance: Any? = localConstructor.newInstance(addClassId ?: throw Util.missingProperty("addClassId", "addClassId", reader),
             address ?: throw Util.missingProperty("address", "address", reader),
             appointNum ?: throw Util.missingProperty("appointNum", "appointNum", reader),
             appointmentSum, basepath ?: throw Util.missingProperty("basepath", "basepath", reader),
             chClassNum ?: throw Util.missingProperty("chClassNum", "chClassNum", reader),
             classId ?: throw Util.missingProperty("classId", "classId", reader),
             classModel ?: throw Util.missingProperty("classModel", "classModel", reader),
             classifyPro ?: throw Util.missingProperty("classifyPro", "classifyPro", reader),
             content ?: throw Util.missingProperty("content", "content", reader),
             courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
             courseName ?: throw Util.missingProperty("courseName", "courseName", reader),
             day ?: throw Util.missingProperty("day", "day", reader),
             endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
             flag ?: throw Util.missingProperty("flag", "flag", reader),
             id ?: throw Util.missingProperty("id", "id", reader),
             livePath ?: throw Util.missingProperty("livePath", "livePath", reader),
             priceId, recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
             role ?: throw Util.missingProperty("role", "role", reader),
             sdesc ?: throw Util.missingProperty("sdesc", "sdesc", reader),
             sdkId ?: throw Util.missingProperty("sdkId", "sdkId", reader),
             signin ?: throw Util.missingProperty("signin", "signin", reader),
             startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
             stitle ?: throw Util.missingProperty("stitle", "stitle", reader),
             surl ?: throw Util.missingProperty("surl", "surl", reader),
             teacherImg ?: throw Util.missingProperty("teacherImg", "teacherImg", reader),
             teacherName ?: throw Util.missingProperty("teacherName", "teacherName", reader),
             teacherPath ?: throw Util.missingProperty("teacherPath", "teacherPath", reader),
             title ?: throw Util.missingProperty("title", "title", reader),
             url ?: throw Util.missingProperty("url", "url", reader),
             vedioPath ?: throw Util.missingProperty("vedioPath", "vedioPath", reader),
             viewType, mask0, mask1, null)
         // newInstance returns Any?, so the cast restores the static type. It cannot fail, because
         // the constructor belongs to TimeTable.
         result = instance as TimeTable
         return result
      }
   }

   /**
    * Writes exactly one JSON object. It never skips a property, even one that holds its default,
    * so every output can be read back through fromJson's direct-constructor path.
    */
   override fun toJson(writer: JsonWriter, table: TimeTable?) {
      // A null table fails at once. Callers that need null must wrap the adapter with nullSafe(),
      // as the message says.
      table ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

      // Keys are written in the same order as the options table. Any property added to TimeTable
      // needs a name, an options entry, a fromJson branch, a constructor argument and a write
      // here.
      writer.beginObject()
      writer.name("addClassId")
      stringAdapter.toJson(writer, table.addClassId)

      writer.name("address")
      stringAdapter.toJson(writer, table.address)

      writer.name("appointNum")
      intAdapter.toJson(writer, table.appointNum)

      writer.name("appointmentSum")
      intAdapter.toJson(writer, table.appointmentSum)

      writer.name("basepath")
      stringAdapter.toJson(writer, table.basepath)

      writer.name("chClassNum")
      stringAdapter.toJson(writer, table.chClassNum)

      writer.name("classId")
      stringAdapter.toJson(writer, table.classId)

      writer.name("classModel")
      stringAdapter.toJson(writer, table.classModel)

      writer.name("classifyPro")
      stringAdapter.toJson(writer, table.classifyPro)

      writer.name("content")
      stringAdapter.toJson(writer, table.content)

      writer.name("courseId")
      stringAdapter.toJson(writer, table.courseId)

      writer.name("courseName")
      stringAdapter.toJson(writer, table.courseName)

      writer.name("day")
      intAdapter.toJson(writer, table.day)

      writer.name("endTime")
      // endTime and startTime are the only Long properties and go through longAdapter. The other
      // numbers are written as Int.
      longAdapter.toJson(writer, table.endTime)

      writer.name("flag")
      intAdapter.toJson(writer, table.flag)

      writer.name("id")
      intAdapter.toJson(writer, table.id)

      writer.name("livePath")
      stringAdapter.toJson(writer, table.livePath)

      writer.name("priceId")
      intAdapter.toJson(writer, table.priceId)

      writer.name("recordId")
      stringAdapter.toJson(writer, table.recordId)

      writer.name("role")
      intAdapter.toJson(writer, table.role)

      writer.name("sdesc")
      stringAdapter.toJson(writer, table.sdesc)

      writer.name("sdkId")
      stringAdapter.toJson(writer, table.sdkId)

      writer.name("signin")
      intAdapter.toJson(writer, table.signin)

      writer.name("startTime")
      longAdapter.toJson(writer, table.startTime)

      writer.name("stitle")
      stringAdapter.toJson(writer, table.stitle)

      writer.name("surl")
      stringAdapter.toJson(writer, table.surl)

      writer.name("teacherImg")
      stringAdapter.toJson(writer, table.teacherImg)

      writer.name("teacherName")
      stringAdapter.toJson(writer, table.teacherName)

      writer.name("teacherPath")
      stringAdapter.toJson(writer, table.teacherPath)

      writer.name("title")
      stringAdapter.toJson(writer, table.title)

      writer.name("url")
      stringAdapter.toJson(writer, table.url)

      writer.name("vedioPath")
      stringAdapter.toJson(writer, table.vedioPath)

      writer.name("viewType")
      // viewType is the last property written, matching its last place in the options table and in
      // the constructor.
      intAdapter.toJson(writer, table.viewType)

      writer.endObject()
   }

   /**
    * Returns "GeneratedJsonAdapter(TimeTable)", which is 31 characters. That is exactly the
    * StringBuilder's initial capacity, so the builder never grows.
    */
   override fun toString(): String {
      return StringBuilder(31).apply {
         append("GeneratedJsonAdapter(")
         append("TimeTable")
         append(')')
         }.toString()
   }
}
