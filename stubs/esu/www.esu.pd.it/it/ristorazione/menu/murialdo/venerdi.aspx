<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Murialdo - Venerdì</h1>
<div id="elencopiatti"><ul><li>Orzotto</li><li>Spaghetti alle vongole</li><li>Carote al vapore</li><li>Frittata</li></ul></div>
</body></html>
