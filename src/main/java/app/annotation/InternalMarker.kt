package app.annotation

/**
 * 仅可用于注解类的标记注解
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@AllowedTargets(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
annotation class InternalMarker
